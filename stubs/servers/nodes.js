// Stand-in for the EVM chain nodes the app names (Ethereum, BNB Smart Chain, Polygon, Arbitrum, Optimism, Base,
// Avalanche; app/chat/Chain.kt): one ganache node per chain id on 127.0.0.1, each token of the config a working
// ERC-20 (Token.sol, compiled with solc) at its address, each address of the config funded by real transactions.
// Each contract of the config (a .sol file beside this one, its contract named as the file) is compiled and placed at
// its address the same way: the red packet contract (RedPacket.sol).
// Usage: node nodes.js CONFIG.json   (CONFIG: {"chains": [{chainId, port}], "tokens": [{chainId, address, name,
// symbol, decimals}], "contracts": [{chainId, address, file}], "funds": [{chainId, address, amount, token?}]};
// amounts in whole units)
// Prints "node <chainId> http://127.0.0.1:<port>" per chain, then "ready"; exits when stdin closes or on a signal.
'use strict';
const fs = require('fs');
const net = require('net');
const path = require('path');
const ganache = require('ganache');
const solc = require('solc');

const word = (n) => BigInt(n).toString(16).padStart(64, '0');
const hex = (n) => '0x' + BigInt(n).toString(16);

// The contract of file (Token.sol: Token) compiled by solc
function compile(file) {
  const name = path.basename(file, '.sol');
  const input = {
    language: 'Solidity',
    sources: { [file]: { content: fs.readFileSync(path.join(__dirname, file), 'utf8') } },
    settings: {
      evmVersion: 'shanghai', // ganache 7.9's newest hardfork
      optimizer: { enabled: true, runs: 200 },
      outputSelection: { '*': { [name]: ['evm.bytecode.object', 'evm.methodIdentifiers', 'storageLayout'] } },
    },
  };
  const out = JSON.parse(solc.compile(JSON.stringify(input)));
  const errors = (out.errors || []).filter((e) => e.severity === 'error');
  if (errors.length) throw new Error(errors.map((e) => e.formattedMessage).join('\n'));
  return out.contracts[file][name];
}

function compileToken() {
  const c = compile('Token.sol');
  return {
    bytecode: '0x' + c.evm.bytecode.object,
    mint: '0x' + c.evm.methodIdentifiers['mint(address,uint256)'],
    // the slots the constructor writes (mappings start empty); strings may spill past their slot
    slots: c.storageLayout.storage
      .filter((s) => c.storageLayout.types[s.type].encoding !== 'mapping')
      .map((s) => ({ slot: BigInt(s.slot), bytes: c.storageLayout.types[s.type].encoding === 'bytes' })),
  };
}

function abiString(s) {
  const b = Buffer.from(s, 'utf8');
  return word(b.length) + b.toString('hex').padEnd(Math.ceil(b.length / 32) * 64, '0');
}

// constructor(string name, string symbol, uint8 decimals)
function constructorArgs(t) {
  const name = abiString(t.name);
  const symbol = abiString(t.symbol);
  return word(96) + word(96 + name.length / 2) + word(t.decimals) + name + symbol;
}

// "1.5" with 18 decimals -> 1500000000000000000n
function units(amount, decimals) {
  const m = /^(\d*)(?:\.(\d*))?$/.exec(String(amount).trim());
  if (!m || m[1] + (m[2] || '') === '') throw new Error(`bad amount: ${amount}`);
  const frac = m[2] || '';
  if (frac.length > decimals) throw new Error(`amount ${amount} has more than ${decimals} decimals`);
  return BigInt((m[1] || '0') + frac.padEnd(decimals, '0'));
}

// A port the parent picked can be taken by another process before the node listens on it: then
// another free port, a few times.
function freePort() {
  return new Promise((resolve, reject) => {
    const probe = net.createServer().once('error', reject);
    probe.listen(0, '127.0.0.1', () => { const { port } = probe.address(); probe.close(() => resolve(port)); });
  });
}

async function listen(chain, id) {
  for (let tries = 1; ; tries++) {
    const server = ganache.server({
      chain: { chainId: id, networkId: id },
      wallet: { deterministic: true, totalAccounts: 1, defaultBalance: 1e9 },
      miner: { instamine: 'eager' },
      logging: { quiet: true },
    });
    try {
      await server.listen(Number(chain.port), '127.0.0.1');
      return server;
    } catch (e) {
      if (tries === 5 || !String(e && e.message).includes('EADDRINUSE')) throw e;
      chain.port = await freePort();
    }
  }
}

async function startChain(chain, config, token) {
  const id = Number(chain.chainId);
  const server = await listen(chain, id);
  const rpc = (method, ...params) => server.provider.request({ method, params });
  const [from] = await rpc('eth_accounts');
  const send = async (tx) => {
    const hash = await rpc('eth_sendTransaction', { from, ...tx });
    const receipt = await rpc('eth_getTransactionReceipt', hash);
    if (!receipt || receipt.status !== '0x1') throw new Error(`chain ${id}: transaction ${hash} failed`);
    return receipt;
  };

  const decimals = new Map();
  for (const t of config.tokens || []) {
    if (Number(t.chainId) !== id) continue;
    // deploy with the constructor, then copy its code and state to the token's own address
    const template = (await send({ data: token.bytecode + constructorArgs(t), gas: hex(3000000) })).contractAddress;
    await rpc('evm_setAccountCode', t.address, await rpc('eth_getCode', template));
    for (const { slot, bytes } of token.slots) {
      const value = await rpc('eth_getStorageAt', template, hex(slot));
      await rpc('evm_setAccountStorageAt', t.address, '0x' + word(slot), value);
      if (bytes && BigInt(value) & 1n) { // a string of 32 bytes or more: its data starts at keccak(slot)
        const start = BigInt(await rpc('web3_sha3', '0x' + word(slot)));
        for (let i = 0n; i * 32n < (BigInt(value) - 1n) / 2n; i++) {
          await rpc('evm_setAccountStorageAt', t.address, '0x' + word(start + i),
            await rpc('eth_getStorageAt', template, hex(start + i)));
        }
      }
    }
    decimals.set(t.address.toLowerCase(), Number(t.decimals));
  }
  for (const c of config.contracts || []) {
    if (Number(c.chainId) !== id) continue;
    const deployed = (await send({ data: '0x' + compile(c.file).evm.bytecode.object, gas: hex(6000000) })).contractAddress;
    await rpc('evm_setAccountCode', c.address, await rpc('eth_getCode', deployed));
  }

  for (const f of config.funds || []) {
    if (Number(f.chainId) !== id) continue;
    if (!f.token) {
      await send({ to: f.address, value: hex(units(f.amount, 18)) });
    } else {
      const d = decimals.get(f.token.toLowerCase());
      if (d === undefined) throw new Error(`chain ${id}: fund names token ${f.token}, which "tokens" does not list`);
      await send({ to: f.token, data: token.mint + word(f.address) + word(units(f.amount, d)), gas: hex(200000) });
    }
  }
}

async function main() {
  if (process.argv.length !== 3) throw new Error('usage: node nodes.js CONFIG.json');
  const stop = () => process.exit(0); // the chains live in memory only
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
  process.stdin.on('end', stop); // the parent died
  process.stdin.resume();
  const config = JSON.parse(fs.readFileSync(process.argv[2], 'utf8'));
  const token = compileToken();
  await Promise.all(config.chains.map((c) => startChain(c, config, token)));
  for (const c of config.chains) console.log(`node ${c.chainId} http://127.0.0.1:${c.port}`);
  console.log('ready');
}

main().catch((e) => {
  process.stderr.write(`nodes.js: ${(e && e.stack) || e}\n`);
  process.exit(1);
});
